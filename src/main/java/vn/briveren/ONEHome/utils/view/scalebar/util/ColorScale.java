/*
 * Adapts a list of ColorData entries to the colour-scale interface that VideoTimeBar reads, so
 * each position's start time, end time and colour come straight from the list element at that
 * index.
 */
package vn.briveren.ONEHome.utils.view.scalebar.util;

import androidx.annotation.NonNull;

import java.util.List;

import vn.briveren.ONEHome.data.model.ColorData;
import vn.briveren.ONEHome.utils.view.scalebar.VideoTimeBar;

public class ColorScale implements VideoTimeBar.ColorScale {

    /**
     * The constructor keeps this reference without copying it, so later changes to the list show
     * up in the scale.
     */
    public List<ColorData> colors;

    public ColorScale(@NonNull List<ColorData> colors) {
        this.colors = colors;
    }

    @Override
    public long getStartTime(int position) {
        return colors.get(position).getStart();
    }

    @Override
    public long getEndTime(int position) {
        return colors.get(position).getEnd();
    }

    @Override
    public int getColor(int position) {
        return colors.get(position).getColor();
    }

    /**
     * Valid positions for the getters run from 0 to this size minus one; other indexes make
     * List.get throw.
     */
    @Override
    public int getSize() {
        return colors.size();
    }
}
