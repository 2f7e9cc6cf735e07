/*
 * Binds the views of the bottom_sheet_play_lullaby layout, whose root is a LinearLayoutCompat, to
 * twenty typed final fields. inflate creates the view tree and passes its root to bind. bind finds
 * each child by ID in a fixed sequence and builds the binding only if all twenty exist. A missing
 * view makes bind throw a NullPointerException that names the first absent ID, so a returned
 * binding never holds a null child field. The class only locates views: it sets no listeners,
 * adapters or values.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class BottomSheetPlayLullabyBinding implements ViewBinding {
  /**
   * The root, which getRoot returns. bind casts it to LinearLayoutCompat, so the layout's top
   * element must be that type or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clControl;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clSound;

  @NonNull
  public final View crossLine;

  @NonNull
  public final CardView cvNextLullaby;

  /**
   * Typed as AppCompatImageView, while cvNextLullaby and cvPrevLullaby are CardView. The cast
   * happens on assignment from findChildViewById, so the layout must use a matching widget under
   * each ID.
   */
  @NonNull
  public final AppCompatImageView cvPlayLullaby;

  @NonNull
  public final CardView cvPrevLullaby;

  @NonNull
  public final FrameLayout flListSong;

  @NonNull
  public final AppCompatImageView ivListSong;

  @NonNull
  public final AppCompatImageView ivModeLoop;

  @NonNull
  public final AppCompatImageView ivModeRandom;

  @NonNull
  public final AppCompatImageView ivModeSingle;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPrev;

  @NonNull
  public final AppCompatImageView ivSound;

  /**
   * Only located here. No adapter or layout manager is set in this class, so the code that uses
   * the binding must supply them before any rows appear.
   */
  @NonNull
  public final RecyclerView rvListSong;

  /**
   * Only located here. No range, progress or change listener is set in this class.
   */
  @NonNull
  public final AppCompatSeekBar seekBarVolume;

  @NonNull
  public final AppCompatTextView tvListSong;

  @NonNull
  public final AppCompatTextView tvNameSong;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Assigns each argument to its field without checks. Several parameters share a type, for
   * example ivNext, ivPrev and ivSound, so swapping them would still compile but would bind the
   * wrong views.
   */
  public BottomSheetPlayLullabyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clControl, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clSound, @NonNull View crossLine,
      @NonNull CardView cvNextLullaby, @NonNull AppCompatImageView cvPlayLullaby,
      @NonNull CardView cvPrevLullaby, @NonNull FrameLayout flListSong,
      @NonNull AppCompatImageView ivListSong, @NonNull AppCompatImageView ivModeLoop,
      @NonNull AppCompatImageView ivModeRandom, @NonNull AppCompatImageView ivModeSingle,
      @NonNull AppCompatImageView ivNext, @NonNull AppCompatImageView ivPrev,
      @NonNull AppCompatImageView ivSound, @NonNull RecyclerView rvListSong,
      @NonNull AppCompatSeekBar seekBarVolume, @NonNull AppCompatTextView tvListSong,
      @NonNull AppCompatTextView tvNameSong, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clControl = clControl;
    this.clHeader = clHeader;
    this.clSound = clSound;
    this.crossLine = crossLine;
    this.cvNextLullaby = cvNextLullaby;
    this.cvPlayLullaby = cvPlayLullaby;
    this.cvPrevLullaby = cvPrevLullaby;
    this.flListSong = flListSong;
    this.ivListSong = ivListSong;
    this.ivModeLoop = ivModeLoop;
    this.ivModeRandom = ivModeRandom;
    this.ivModeSingle = ivModeSingle;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.ivSound = ivSound;
    this.rvListSong = rvListSong;
    this.seekBarVolume = seekBarVolume;
    this.tvListSong = tvListSong;
    this.tvNameSong = tvNameSong;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment, so the root has no container layout params until it
   * is added somewhere.
   */
  @NonNull
  public static BottomSheetPlayLullabyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPlayLullabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent, if any, only shapes the layout params. The root is added by
    // hand below when attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_play_lullaby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPlayLullabyBinding bind(@NonNull View rootView) {
    int id;
    // Each block sets id first, then looks up the view and breaks out on null, so id always names
    // the first missing view. Example: if seek_bar_volume is absent, the sixteen lookups before it
    // succeed, id is R.id.seek_bar_volume, and the three views after it are never looked up.
    missingId: {
      id = R.id.cl_control;
      ConstraintLayout clControl = ViewBindings.findChildViewById(rootView, id);
      if (clControl == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_sound;
      ConstraintLayout clSound = ViewBindings.findChildViewById(rootView, id);
      if (clSound == null) {
        break missingId;
      }

      id = R.id.cross_line;
      View crossLine = ViewBindings.findChildViewById(rootView, id);
      if (crossLine == null) {
        break missingId;
      }

      id = R.id.cv_next_lullaby;
      CardView cvNextLullaby = ViewBindings.findChildViewById(rootView, id);
      if (cvNextLullaby == null) {
        break missingId;
      }

      id = R.id.cv_play_lullaby;
      AppCompatImageView cvPlayLullaby = ViewBindings.findChildViewById(rootView, id);
      if (cvPlayLullaby == null) {
        break missingId;
      }

      id = R.id.cv_prev_lullaby;
      CardView cvPrevLullaby = ViewBindings.findChildViewById(rootView, id);
      if (cvPrevLullaby == null) {
        break missingId;
      }

      id = R.id.fl_list_song;
      FrameLayout flListSong = ViewBindings.findChildViewById(rootView, id);
      if (flListSong == null) {
        break missingId;
      }

      id = R.id.iv_list_song;
      AppCompatImageView ivListSong = ViewBindings.findChildViewById(rootView, id);
      if (ivListSong == null) {
        break missingId;
      }

      id = R.id.iv_mode_loop;
      AppCompatImageView ivModeLoop = ViewBindings.findChildViewById(rootView, id);
      if (ivModeLoop == null) {
        break missingId;
      }

      id = R.id.iv_mode_random;
      AppCompatImageView ivModeRandom = ViewBindings.findChildViewById(rootView, id);
      if (ivModeRandom == null) {
        break missingId;
      }

      id = R.id.iv_mode_single;
      AppCompatImageView ivModeSingle = ViewBindings.findChildViewById(rootView, id);
      if (ivModeSingle == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_prev;
      AppCompatImageView ivPrev = ViewBindings.findChildViewById(rootView, id);
      if (ivPrev == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      AppCompatImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.rv_list_song;
      RecyclerView rvListSong = ViewBindings.findChildViewById(rootView, id);
      if (rvListSong == null) {
        break missingId;
      }

      id = R.id.seek_bar_volume;
      AppCompatSeekBar seekBarVolume = ViewBindings.findChildViewById(rootView, id);
      if (seekBarVolume == null) {
        break missingId;
      }

      id = R.id.tv_list_song;
      AppCompatTextView tvListSong = ViewBindings.findChildViewById(rootView, id);
      if (tvListSong == null) {
        break missingId;
      }

      id = R.id.tv_name_song;
      AppCompatTextView tvNameSong = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSong == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all twenty lookups found a view. The arguments must follow the
      // constructor's parameter order exactly, because same-typed views can be swapped without any
      // compile error.
      return new BottomSheetPlayLullabyBinding((LinearLayoutCompat) rootView, clControl, clHeader,
          clSound, crossLine, cvNextLullaby, cvPlayLullaby, cvPrevLullaby, flListSong, ivListSong,
          ivModeLoop, ivModeRandom, ivModeSingle, ivNext, ivPrev, ivSound, rvListSong, seekBarVolume,
          tvListSong, tvNameSong, tvTitle);
    }
    // Resolves the failing int ID to its package:type/entry name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
