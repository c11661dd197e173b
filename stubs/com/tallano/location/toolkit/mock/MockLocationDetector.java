// Stand-in for part of the location SDK (com.tallano.location), missing here: tells a mocked fix.
package com.tallano.location.toolkit.mock;

import android.content.Context;
import android.location.Location;
import android.os.Build;

public final class MockLocationDetector {
    private MockLocationDetector() {
    }

    /** Whether Android marks the fix as coming from a mock provider. */
    @SuppressWarnings("deprecation")
    public static boolean getIsMocking(Location location, Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? location.isMock() : location.isFromMockProvider();
    }
}
