/*
 * Parcel creator callbacks for VerticalViewPager.SavedState: createFromParcel passes the parcel
 * and the given class loader straight to the SavedState constructor, and newArray returns a typed
 * array of the requested size.
 */
package com.brasanix.customviews.viewpager;

import android.os.Parcel;
import android.support.v4.os.ParcelableCompatCreatorCallbacks;

final class SavedStateCreator implements ParcelableCompatCreatorCallbacks<VerticalViewPager.SavedState> {
    @Override
    public VerticalViewPager.SavedState createFromParcel(Parcel in, ClassLoader loader) {
        return new VerticalViewPager.SavedState(in, loader);
    }

    @Override
    public VerticalViewPager.SavedState[] newArray(int size) {
        return new VerticalViewPager.SavedState[size];
    }
}
