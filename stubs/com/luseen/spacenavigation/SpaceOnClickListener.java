/* Stand-in for SpaceNavigationView (com.luseen.spacenavigation), written for this project: no registry
   here serves it. Told of taps on the bar's centre button and items. */
package com.luseen.spacenavigation;

public interface SpaceOnClickListener {

    void onCentreButtonClick();

    void onItemClick(int itemIndex, String itemName);

    void onItemReselected(int itemIndex, String itemName);
}
