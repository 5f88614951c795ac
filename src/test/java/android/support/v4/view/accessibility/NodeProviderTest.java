/*
 * Checks, under Robolectric, that a compat provider made with the default constructor exposes a
 * platform provider whose calls reach the subclass's overrides. Node creation gives back the
 * wrapped platform node or null, text search keeps list order, and performAction returns the
 * override's answer.
 */
package android.support.v4.view.accessibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NodeProviderTest {

	private final AccessibilityNodeInfo first = AccessibilityNodeInfo.obtain();
	private final AccessibilityNodeInfo second = AccessibilityNodeInfo.obtain();

	@Test
	public void platformProviderForwardsToTheCompat() {
		AccessibilityNodeProviderCompat compat = new AccessibilityNodeProviderCompat() {
			@Override
			public AccessibilityNodeInfoCompat createAccessibilityNodeInfo(int id) {
				return id == 7 ? new AccessibilityNodeInfoCompat(first) : null;
			}

			@Override
			public List<AccessibilityNodeInfoCompat> findAccessibilityNodeInfosByText(String text, int id) {
				return Arrays.asList(new AccessibilityNodeInfoCompat(second), new AccessibilityNodeInfoCompat(first));
			}

			@Override
			public boolean performAction(int id, int action, Bundle arguments) {
				return id == 7 && action == AccessibilityNodeInfo.ACTION_CLICK;
			}
		};
		// getProvider is a platform provider only at Jelly Bean or newer; below that it is null.
		AccessibilityNodeProvider provider = (AccessibilityNodeProvider) compat.getProvider();

		assertSame(first, provider.createAccessibilityNodeInfo(7));
		assertNull(provider.createAccessibilityNodeInfo(8));
		// second comes before first, so this passes only if the bridge keeps the order as well as
		// the contents.
		assertEquals(Arrays.asList(second, first), provider.findAccessibilityNodeInfosByText("star", 7));
		assertTrue(provider.performAction(7, AccessibilityNodeInfo.ACTION_CLICK, null));
		// The id matches but the action is not a click, so this false comes from the override's
		// check.
		assertFalse(provider.performAction(7, AccessibilityNodeInfo.ACTION_FOCUS, null));
	}
}
