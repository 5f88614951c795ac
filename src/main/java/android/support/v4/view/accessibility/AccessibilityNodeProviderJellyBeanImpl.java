/*
 * Builds a platform AccessibilityNodeProvider for Jelly Bean and newer. Each of its three methods
 * hands its arguments to a CompatNodeInfoBridge wrapped around the compat provider, then casts the
 * untyped answer back to the platform type. The bridge is made once per provider and captured by
 * the anonymous class.
 */
package android.support.v4.view.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

class AccessibilityNodeProviderJellyBeanImpl implements AccessibilityNodeProviderImpl {

   @Override
   public Object newAccessibilityNodeProviderBridge(AccessibilityNodeProviderCompat compat) {
      final AccessibilityNodeInfoBridge bridge = new CompatNodeInfoBridge(this, compat);
      return new AccessibilityNodeProvider() {

         @Override
         public AccessibilityNodeInfo createAccessibilityNodeInfo(int id) {
            return (AccessibilityNodeInfo) bridge.createAccessibilityNodeInfo(id);
         }

         @Override
         @SuppressWarnings("unchecked")
         public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text, int id) {
            // Casting through List<?> returns the bridge's List<Object> as is, without a copy. No
            // element is checked here, so an element that is not an AccessibilityNodeInfo fails
            // only where a caller reads it.
            return (List<AccessibilityNodeInfo>) (List<?>) bridge.findAccessibilityNodeInfosByText(text, id);
         }

         @Override
         public boolean performAction(int id, int action, Bundle arguments) {
            return bridge.performAction(id, action, arguments);
         }
      };
   }
}
