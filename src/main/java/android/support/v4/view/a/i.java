package android.support.v4.view.a;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.List;

public class i {

   private static j a;
   private final Object b;


   static {
      // Picked once per class load by platform level: SDK 16 and newer use k, older ones use m.
      if(Build.VERSION.SDK_INT >= 16) {
         a = new k();
      } else {
         a = new m();
      }

   }

   public i() {
      this.b = a.a(this);
   }

   public i(Object wrapped) {
      this.b = wrapped;
   }

   public AccessibilityNodeInfoCompat a(int id) {
      return null;
   }

   public Object a() {
      return this.b;
   }

   public List<AccessibilityNodeInfoCompat> a(String text, int id) {
      return null;
   }

   public boolean a(int id, int code, Bundle bundle) {
      return false;
   }
}
