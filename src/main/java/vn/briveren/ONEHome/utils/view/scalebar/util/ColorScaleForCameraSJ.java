/*
 * Adapts a list of ColorData entries to the colour-scale interface read by
 * VideoTimeBarForCameraSJ. Each getter reads one field from the list element at the given
 * position. Unlike the plain ColorScale adapter, it also supplies an end colour taken from the
 * entry's second colour.
 */
package vn.briveren.ONEHome.utils.view.scalebar.util;

import androidx.annotation.NonNull;

import java.util.List;

import vn.briveren.ONEHome.data.model.ColorData;
import vn.briveren.ONEHome.utils.view.scalebar.VideoTimeBarForCameraSJ;

public class ColorScaleForCameraSJ implements VideoTimeBarForCameraSJ.ColorScale {

    /**
     * This is the list passed to the constructor, not a copy, so edits made through this field
     * change what the time bar sees.
     */
    public List<ColorData> colors;

    public ColorScaleForCameraSJ(@NonNull List<ColorData> colors) {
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

    /**
     * The value comes from getSecondColor, a separate value from the one getColor returns.
     */
    @Override
    public int getEndColor(int position) {
        return colors.get(position).getSecondColor();
    }

    @Override
    public int getColor(int position) {
        return colors.get(position).getColor();
    }

    @Override
    public int getSize() {
        return colors.size();
    }
}
