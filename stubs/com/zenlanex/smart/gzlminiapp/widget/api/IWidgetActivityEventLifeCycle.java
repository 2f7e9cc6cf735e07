// Stand-in for the mini-app container SDK's activity results handed to a widget's parts (not in the tree).
package com.zenlanex.smart.gzlminiapp.widget.api;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface IWidgetActivityEventLifeCycle {
    void onActivityResult(int requestCode, int resultCode, @Nullable Intent data);

    void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);
}
