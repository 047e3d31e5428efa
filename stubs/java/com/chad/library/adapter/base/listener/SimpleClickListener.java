// Stand-in for BaseRecyclerViewAdapterHelper 2.x's listener.SimpleClickListener (not served by any registry here): only its log tag is used.
package com.chad.library.adapter.base.listener;

public abstract class SimpleClickListener {

    public static String TAG = "SimpleClickListener";
}
