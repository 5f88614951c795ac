/*
 * Contract for the untyped object that answers a platform node provider's three queries.
 */
package android.support.v4.view.accessibility;

import android.os.Bundle;

import java.util.List;

interface AccessibilityNodeInfoBridge {

   Object createAccessibilityNodeInfo(int id);

   List<Object> findAccessibilityNodeInfosByText(String text, int id);

   boolean performAction(int id, int action, Bundle arguments);
}
