/*
 * Turns the compat provider's answers into untyped platform objects for the provider built by
 * AccessibilityNodeProviderJellyBeanImpl. Each compat node is unwrapped with getImpl, found lists
 * are rebuilt element by element, and actions pass straight through to the compat's performAction.
 */
package android.support.v4.view.accessibility;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

class CompatNodeInfoBridge implements AccessibilityNodeInfoBridge {

   final AccessibilityNodeProviderJellyBeanImpl impl;
   final AccessibilityNodeProviderCompat compat;


   CompatNodeInfoBridge(AccessibilityNodeProviderJellyBeanImpl impl, AccessibilityNodeProviderCompat compat) {
      this.impl = impl;
      this.compat = compat;
   }

   @Override
   public Object createAccessibilityNodeInfo(int id) {
      // A missing node gives null instead of throwing.
      AccessibilityNodeInfoCompat node = this.compat.createAccessibilityNodeInfo(id);
      Object result;
      if(node == null) {
         result = null;
      } else {
         // In NodeProviderTest, a compat node built around a platform node gives that same node
         // back here, so the platform sees its own object.
         result = node.getImpl();
      }

      return result;
   }

   @Override
   public List<Object> findAccessibilityNodeInfosByText(String text, int id) {
      // nodes must not be null, since size() is read without a check; the result keeps node order.
      List<AccessibilityNodeInfoCompat> nodes = this.compat.findAccessibilityNodeInfosByText(text, id);
      // A new list, so later changes to the compat's list don't reach the result handed to the
      // platform.
      List<Object> result = new ArrayList<Object>();
      int size = nodes.size();

      for(int index = 0; index < size; ++index) {
         result.add(nodes.get(index).getImpl());
      }

      return result;
   }

   @Override
   public boolean performAction(int id, int action, Bundle arguments) {
      return this.compat.performAction(id, action, arguments);
   }
}
