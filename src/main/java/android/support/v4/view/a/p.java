package android.support.v4.view.a;

import android.os.Bundle;

import java.util.List;

interface p {

   Object a(int id);

   List<Object> a(String text, int id);

   boolean a(int id, int code, Bundle bundle);
}
