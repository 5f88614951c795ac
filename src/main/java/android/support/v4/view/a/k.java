package android.support.v4.view.a;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

class k implements j {

   @Override
   public Object a(i compat) {
      final p bridge = new l(this, compat);
      return new AccessibilityNodeProvider() {

         @Override
         public AccessibilityNodeInfo createAccessibilityNodeInfo(int id) {
            return (AccessibilityNodeInfo) bridge.a(id);
         }

         @Override
         @SuppressWarnings("unchecked")
         public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text, int id) {
            return (List<AccessibilityNodeInfo>) (List<?>) bridge.a(text, id);
         }

         @Override
         public boolean performAction(int id, int action, Bundle arguments) {
            return bridge.a(id, action, arguments);
         }
      };
   }
}
