/*
 * Grid layout manager in which every item spans one column and rows are always laid out right to
 * left, whatever the device's layout direction. The constructor installs the span lookup right
 * after the superclass sets the column count.
 */
package com.zenvovio.new_doaa_sawtia.adapter;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zenvovio.new_doaa_sawtia.model.Ringtone;

import java.util.List;

public class RingtoneGridLayoutManager extends GridLayoutManager {

    private int spanCount;
    private List<Ringtone> ringtones;

    public RingtoneGridLayoutManager(Context context, int spanCount, List<Ringtone> ringtones) {
        super(context, spanCount);
        this.spanCount = spanCount;
        this.ringtones = ringtones;

        setSpanSizeLookup(spanSizeLookup);
    }

    /**
     * Field initializers run before the rest of the constructor body, so this lookup already
     * exists when setSpanSizeLookup uses it.
     */
    public GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            return 1;
        }
    };


    @Override
    protected boolean isLayoutRTL() {
        // Returning true places the first column on the right side, even on left-to-right devices.
        return true;
    }


}
