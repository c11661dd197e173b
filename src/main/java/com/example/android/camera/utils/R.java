package com.example.android.camera.utils;

public final class R {
    // Unable to instantiate
    private R() {
    }

    /**
     * The subclass representing the 'drawable' directory
     */
    public static final class drawable {
        // Unable to instantiate
        private drawable() {
        }

        /**
         * The image
         */
        public static final int ic_shutter = 0x7f08008d;
        public static final int ic_shutter_focused = 0x7f08008e;
        public static final int ic_shutter_normal = 0x7f08008f;
        public static final int ic_shutter_pressed = 0x7f080090;
    }
}
