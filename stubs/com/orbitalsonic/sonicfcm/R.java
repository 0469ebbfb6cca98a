package com.orbitalsonic.sonicfcm;

/**
 * Stand-in for the SonicFCM library's resource class. stubs/ is a source root only, so the
 * library's resources are plain resources in the app's src/main/res, and each name here forwards to
 * the app's R value, as the merged R of an app build would hold them.
 */
public final class R {
    public static final class layout {
        public static final int notification_simple = com.belmera.livewallpaper.digitalclock.R.layout.notification_simple;
    }

    public static final class id {
        public static final int notification_material_title = com.belmera.livewallpaper.digitalclock.R.id.notification_material_title;
        public static final int notification_material_time = com.belmera.livewallpaper.digitalclock.R.id.notification_material_time;
        public static final int mark_external = com.belmera.livewallpaper.digitalclock.R.id.mark_external;
        public static final int notification_image = com.belmera.livewallpaper.digitalclock.R.id.notification_image;
        public static final int notification_big_image = com.belmera.livewallpaper.digitalclock.R.id.notification_big_image;
    }

    public static final class drawable {
        public static final int sonic_skeleton = com.belmera.livewallpaper.digitalclock.R.drawable.sonic_skeleton;
    }

    public static final class string {
        public static final int channel_name = com.belmera.livewallpaper.digitalclock.R.string.channel_name;
        public static final int channel_description = com.belmera.livewallpaper.digitalclock.R.string.channel_description;
    }
}
