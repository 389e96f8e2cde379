/* Stand-in for SpaceNavigationView (com.luseen.spacenavigation), written for this project: no registry
   here serves it. One entry of the bottom bar: its name and icon. */
package com.luseen.spacenavigation;

public class SpaceItem {

    final String name;
    final int iconRes;

    public SpaceItem(String name, int iconRes) {
        this.name = name;
        this.iconRes = iconRes;
    }
}
