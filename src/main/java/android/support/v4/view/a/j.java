package android.support.v4.view.a;

interface j {

   Object a(i compat);
}
