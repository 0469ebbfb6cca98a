@file:JvmName("WallpaperRepository")

package repository

import app.wallpaper2.WallpaperItem

/**
 * The wallpaper gallery's list, numbered 1 to 40 in list order: the addresses of the first
 * commit's own list (CalendarItemStyle.getWallpapers, a file that stays out of the build).
 */
fun getWallpaperList(): ArrayList<WallpaperItem> =
    arrayListOf(
        WallpaperItem("https://cdn.example/public/wallpapers/wal_1.jpg"),
        WallpaperItem("https://cdn.example/public/wallpapers/wal_2.jpg"),
        WallpaperItem("https://cdn.example/public/wallpapers/wal_3.jpg"),
        WallpaperItem("https://cdn.example/public/wallpapers/wal_4.jpg"),
        WallpaperItem("https://cdn.example/public/wallpapers/wal_5.jpg"),
        WallpaperItem("https://cdn.example/public/wallpapers/wal_6.jpg"),
        WallpaperItem("https://cdn.example/public/wallpapers/wal_7.jpg"),
        WallpaperItem("https://cdn.example/public/wallpapers/wal_8.jpg"),
        WallpaperItem("https://cdn.example/public/wallpapers/wal_9.jpg"),
        WallpaperItem("https://cdn.example/public/wallpapers/wal_10.jpg"),
        WallpaperItem("https://cdn.example/public/wallpapers/wal_11.jpg"),
        WallpaperItem("https://cdn.example/public/wallpapers/wal_12.jpg"),
        WallpaperItem("https://cdn.example/public/wallpapers/wal_13.jpg"),
        WallpaperItem("https://cdn.example/public/wallpapers/wal_14.jpg"),
        WallpaperItem("https://cdn.example/public/wallpapers/wal_15.jpg"),
        WallpaperItem("https://cdn.example/public/wallpapers/wal_16.jpg"),
        WallpaperItem("https://cdn.example/public/wallpapers/wal_17.jpg"),
        WallpaperItem("https://cdn.example/public/wallpapers/wal_18.jpg"),
        WallpaperItem("https://cdn.example/public/wallpapers/wal_19.jpg"),
        WallpaperItem("https://cdn.example/public/wallpapers/wal_20.jpg"),
        WallpaperItem("https://cdn.example/public/wallpapers/wal_21.jpg"),
        WallpaperItem("https://cdn.example/public/wallpapers/wal_22.jpg"),
        WallpaperItem("https://cdn.example/public/wallpapers/wal_23.jpg"),
        WallpaperItem("https://cdn.example/public/wallpapers/wal_24.jpg"),
        WallpaperItem("https://cdn.example/public/wallpapers/wal_25.jpg"),
        WallpaperItem("https://cdn.example/public/wallpapers/wal_26.jpg"),
        WallpaperItem("https://cdn.example/public/wallpapers/wal_27.jpg"),
        WallpaperItem("https://cdn.example/public/wallpapers/wal_28.jpg"),
        WallpaperItem("https://cdn.example/public/wallpapers/wal_29.jpg"),
        WallpaperItem("https://cdn.example/public/wallpapers/wal_30.jpg"),
        WallpaperItem("https://cdn.example/public/wallpapers/wal_31.jpg"),
        WallpaperItem("https://cdn.example/public/wallpapers/wal_32.jpg"),
        WallpaperItem("https://cdn.example/public/wallpapers/wal_33.jpg"),
        WallpaperItem("https://cdn.example/public/wallpapers/wal_34.jpg"),
        WallpaperItem("https://cdn.example/public/wallpapers/wal_35.jpg"),
        WallpaperItem("https://cdn.example/public/wallpapers/wal_36.jpg"),
        WallpaperItem("https://cdn.example/public/wallpapers/wal_37.jpg"),
        WallpaperItem("https://cdn.example/public/wallpapers/wal_38.jpg"),
        WallpaperItem("https://cdn.example/public/wallpapers/wal_39.jpg"),
        WallpaperItem("https://cdn.example/public/wallpapers/wal_40.jpg"),
    )
