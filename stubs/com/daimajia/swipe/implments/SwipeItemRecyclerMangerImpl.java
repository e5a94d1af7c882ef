// Stand-in for AndroidSwipeLayout's SwipeItemRecyclerMangerImpl: remembers the one open row by
// position, so a recycled row shows the state of the position it is bound to, and opening a row
// closes the row open before.
package com.daimajia.swipe.implments;

import android.view.View;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps one open row at a time, as the library's default Single mode does; the library's Multiple
 * mode, which lets several rows stay open, is not in this stub.
 */
public class SwipeItemRecyclerMangerImpl {

    private final RecyclerSwipeAdapter<?> adapter;
    private final Map<SwipeLayout, Integer> positions = new WeakHashMap<>();
    private final Set<SwipeLayout> shownLayouts = new HashSet<>();
    private int openPosition = -1;

    public SwipeItemRecyclerMangerImpl(RecyclerSwipeAdapter<?> adapter) {
        this.adapter = adapter;
    }

    public void bindView(View view, int position) {
        SwipeLayout layout = view.findViewById(adapter.getSwipeLayoutResourceId(position));
        if (layout == null) {
            return;
        }
        if (!positions.containsKey(layout)) {
            layout.addSwipeListener(new SimpleSwipeListener() {
                @Override
                public void onOpen(SwipeLayout opened) {
                    for (SwipeLayout other : new ArrayList<>(shownLayouts)) {
                        if (other != opened) {
                            other.close();
                        }
                    }
                    shownLayouts.add(opened);
                    openPosition = positions.get(opened);
                }

                @Override
                public void onClose(SwipeLayout closed) {
                    shownLayouts.remove(closed);
                    if (positions.get(closed) == openPosition) {
                        openPosition = -1;
                    }
                }
            });
        }
        positions.put(layout, position);
        if (position == openPosition) {
            layout.open();
        } else {
            layout.close();
        }
    }

    public void closeAllItems() {
        openPosition = -1;
        for (SwipeLayout layout : new ArrayList<>(shownLayouts)) {
            layout.close();
        }
    }

    public void removeShownLayouts(SwipeLayout layout) {
        shownLayouts.remove(layout);
    }
}
