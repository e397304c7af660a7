package com.elvelix.ximaiwu.fragment;

import android.os.Bundle;

/**
 * Business posts (tab index 7, post type 6: needs and services) matching the saved search term,
 * searched as the other tabs are.
 */
public class SearchShopFragment extends SearchRecommendFragment {

    public static SearchShopFragment newInstance(int index) {
        SearchShopFragment fragment = new SearchShopFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }
}
