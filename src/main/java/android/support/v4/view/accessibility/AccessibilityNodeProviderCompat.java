/*
 * Adapts an accessibility node provider to compat node types. The default constructor asks the
 * IMPL picked at class load for a platform object that forwards its queries back to this instance,
 * which is null before Jelly Bean. The other constructor keeps any given object as the provider.
 * Subclasses override the three queries, whose base forms answer null, null and false.
 */
package android.support.v4.view.accessibility;

import android.os.Build;
import android.os.Bundle;

import java.util.List;

public class AccessibilityNodeProviderCompat {

   private static AccessibilityNodeProviderImpl IMPL;
   private final Object provider;


   static {
      // Picked once per class load: Jelly Bean and newer bridge to the platform, older ones get the stub.
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
         IMPL = new AccessibilityNodeProviderJellyBeanImpl();
      } else {
         IMPL = new AccessibilityNodeProviderStubImpl();
      }

   }

   public AccessibilityNodeProviderCompat() {
      this.provider = IMPL.newAccessibilityNodeProviderBridge(this);
   }

   public AccessibilityNodeProviderCompat(Object wrapped) {
      this.provider = wrapped;
   }

   public AccessibilityNodeInfoCompat createAccessibilityNodeInfo(int id) {
      return null;
   }

   public Object getProvider() {
      return this.provider;
   }

   public List<AccessibilityNodeInfoCompat> findAccessibilityNodeInfosByText(String text, int id) {
      return null;
   }

   public boolean performAction(int id, int action, Bundle arguments) {
      return false;
   }
}
