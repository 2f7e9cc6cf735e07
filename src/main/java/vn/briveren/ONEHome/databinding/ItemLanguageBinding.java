/*
 * Binds item_language, whose root may be any View type, so getRoot returns View and no cast is
 * made. The tv_language text is required, while iv_icon_lang is looked up outside the required
 * checks and may stay null.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Nullable, so callers must check it for null before use.
   */
  @Nullable
  public final ImageView ivIconLang;

  @NonNull
  public final TextView tvLanguage;

  public ItemLanguageBinding(@NonNull View rootView, @Nullable ImageView ivIconLang,
      @NonNull TextView tvLanguage) {
    this.rootView = rootView;
    this.ivIconLang = ivIconLang;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // The icon is optional and may be absent from some layout variants.
    ImageView ivIconLang = ViewBindings.findChildViewById(rootView, R.id.iv_icon_lang);

    // Only tv_language is checked inside the block, so a failure here always names tv_language.
    int id;
    missingId: {
      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      // rootView is stored without a cast, which is why a root of any class is accepted.
      return new ItemLanguageBinding(rootView, ivIconLang, tvLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
