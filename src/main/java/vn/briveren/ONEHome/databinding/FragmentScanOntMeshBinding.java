/*
 * Binds the fragment_scan_ont_mesh layout to a Lottie animation view and a text view. The inflate
 * overloads inflate the layout, optionally add it to a parent and then defer to bind. bind finds
 * lotti_scan and then tv_wait among the root's descendants and throws a NullPointerException
 * naming the first one absent.
 */
package vn.briveren.ONEHome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import vn.briveren.ONEHome.R;

public final class FragmentScanOntMeshBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found under R.id.lotti_scan; bind checks it first, so when both children are missing the
     * error names lotti_scan.
     */
    @NonNull
    public final LottieAnimationView lottiScan;

    @NonNull
    public final AppCompatTextView tvWait;

    public FragmentScanOntMeshBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView lottiScan, @NonNull AppCompatTextView tvWait) {
        this.rootView = rootView;
        this.lottiScan = lottiScan;
        this.tvWait = tvWait;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentScanOntMeshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScanOntMeshBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only contributes layout parameters here; attaching happens just below so that
        // bind receives the inflated root itself.
        View root = inflater.inflate(R.layout.fragment_scan_ont_mesh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentScanOntMeshBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported in the exception below.
        int id;
        // Example: a layout holding lotti_scan but lacking tv_wait leaves id at R.id.tv_wait when
        // the block breaks, and the exception message names tv_wait.
        missingId: {
            id = R.id.lotti_scan;
            LottieAnimationView lottiScan = ViewBindings.findChildViewById(rootView, id);
            if (lottiScan == null) {
                break missingId;
            }

            id = R.id.tv_wait;
            AppCompatTextView tvWait = ViewBindings.findChildViewById(rootView, id);
            if (tvWait == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout; anything else
            // throws ClassCastException.
            return new FragmentScanOntMeshBinding((ConstraintLayout) rootView, lottiScan, tvWait);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
