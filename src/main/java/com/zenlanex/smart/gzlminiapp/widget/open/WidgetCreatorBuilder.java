/*
 * Input holder for creating widgets: a required Context plus an optional list of per-widget deploy
 * inputs. Both fields are public and set directly, and they are read back through plain getters.
 */
package com.zenlanex.smart.gzlminiapp.widget.open;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * 组件的入参
 */

public class WidgetCreatorBuilder {

    @NonNull
    public Context context;

    @Nullable
    public List<WidgetDeployCreatorBuilder> deployBuilders;

    @NonNull
    public Context getContext() {
        return context;
    }

    @Nullable
    public List<WidgetDeployCreatorBuilder> getDeployBuilders() {
        return deployBuilders;
    }


}
