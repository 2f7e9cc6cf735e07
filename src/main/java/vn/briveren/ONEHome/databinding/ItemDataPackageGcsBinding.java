/*
 * Binds the item_data_package_gcs layout, whose root is a card holding package texts, a register
 * button, a line view and several views that may be absent. inflate creates the layout and passes
 * it to bind. bind looks up all fourteen children by id, but only nine are required. Those nine
 * cause an exception when missing, while the other five (a contact button, a container, a frame
 * and two guidelines) are stored as null. Callers must null-check the @Nullable fields before use,
 * but can use every @NonNull field directly.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.briveren.ONEHome.R;

public final class ItemDataPackageGcsBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Null whenever bind finds no view with this id; callers must check before setting listeners or
   * text.
   */
  @Nullable
  public final AppCompatButton btnContact;

  @NonNull
  public final AppCompatButton btnRegisterPackage;

  /**
   * Also nullable, filled the same way as btnContact, with no check in bind.
   */
  @Nullable
  public final ConstraintLayout container;

  @Nullable
  public final FrameLayout flPackageName;

  /**
   * Guidelines are nullable like the container; a null here only means no view with that id was
   * found below the root.
   */
  @Nullable
  public final Guideline guideLine;

  @Nullable
  public final Guideline guideLine2;

  @NonNull
  public final TextView tvCurrencyUnit;

  @NonNull
  public final TextView tvNumberDateStorage;

  @NonNull
  public final TextView tvNumberOfCamera;

  @NonNull
  public final TextView tvPackageForYou;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStorageTimeType;

  @NonNull
  public final TextView tvTypePackage;

  @NonNull
  public final View viewLinePackage;

  /**
   * The constructor does no checks, so any nulls it receives for the nullable views are stored as
   * given.
   */
  public ItemDataPackageGcsBinding(@NonNull CardView rootView, @Nullable AppCompatButton btnContact,
      @NonNull AppCompatButton btnRegisterPackage, @Nullable ConstraintLayout container,
      @Nullable FrameLayout flPackageName, @Nullable Guideline guideLine,
      @Nullable Guideline guideLine2, @NonNull TextView tvCurrencyUnit,
      @NonNull TextView tvNumberDateStorage, @NonNull TextView tvNumberOfCamera,
      @NonNull TextView tvPackageForYou, @NonNull TextView tvPrice,
      @NonNull TextView tvStorageTimeType, @NonNull TextView tvTypePackage,
      @NonNull View viewLinePackage) {
    this.rootView = rootView;
    this.btnContact = btnContact;
    this.btnRegisterPackage = btnRegisterPackage;
    this.container = container;
    this.flPackageName = flPackageName;
    this.guideLine = guideLine;
    this.guideLine2 = guideLine2;
    this.tvCurrencyUnit = tvCurrencyUnit;
    this.tvNumberDateStorage = tvNumberDateStorage;
    this.tvNumberOfCamera = tvNumberOfCamera;
    this.tvPackageForYou = tvPackageForYou;
    this.tvPrice = tvPrice;
    this.tvStorageTimeType = tvStorageTimeType;
    this.tvTypePackage = tvTypePackage;
    this.viewLinePackage = viewLinePackage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataPackageGcsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout parameters; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_data_package_gcs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataPackageGcsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_contact;
      // No null check follows, so a missing contact button never stops binding, and id is
      // overwritten before any break can report it.
      AppCompatButton btnContact = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btn_register_package;
      // The first required lookup; a missing register button is reported even when optional views
      // before it were also absent.
      AppCompatButton btnRegisterPackage = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterPackage == null) {
        break missingId;
      }

      id = R.id.container;
      // Optional lookups change id but are always followed by another assignment to id before the
      // next break, so the error message only ever names a required view.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);

      id = R.id.fl_package_name;
      FrameLayout flPackageName = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);

      id = R.id.guide_line2;
      Guideline guideLine2 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_currency_unit;
      // id is reset to a required id here, so a break reports tv_currency_unit and not the
      // guideline id set just above.
      TextView tvCurrencyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyUnit == null) {
        break missingId;
      }

      id = R.id.tv_number_date_storage;
      TextView tvNumberDateStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberDateStorage == null) {
        break missingId;
      }

      id = R.id.tv_number_of_camera;
      TextView tvNumberOfCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfCamera == null) {
        break missingId;
      }

      id = R.id.tv_package_for_you;
      TextView tvPackageForYou = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageForYou == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_storage_time_type;
      TextView tvStorageTimeType = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageTimeType == null) {
        break missingId;
      }

      id = R.id.tv_type_package;
      TextView tvTypePackage = ViewBindings.findChildViewById(rootView, id);
      if (tvTypePackage == null) {
        break missingId;
      }

      id = R.id.view_line_package;
      // Last required lookup, so id holds view_line_package only when this line view is missing
      // and the other eight were found.
      View viewLinePackage = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePackage == null) {
        break missingId;
      }

      // The five optional references are passed as found, possibly null, while the nine required
      // ones are non-null at this point.
      return new ItemDataPackageGcsBinding((CardView) rootView, btnContact, btnRegisterPackage,
          container, flPackageName, guideLine, guideLine2, tvCurrencyUnit, tvNumberDateStorage,
          tvNumberOfCamera, tvPackageForYou, tvPrice, tvStorageTimeType, tvTypePackage,
          viewLinePackage);
    }
    // Builds the message from the full resource name of the first required view that was not
    // found, for example one ending in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
