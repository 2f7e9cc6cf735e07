// Stand-in for OtpView (com.mukesh.OtpView), which is not served. A text field for a
// one-time code of fixed length: the layout's android:maxLength gives the length (6 when unset),
// and the completion listener gets the code as soon as that many characters are entered.
package com.mukesh;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class OtpView extends AppCompatEditText {
    private static final int DEFAULT_LENGTH = 6;

    private int mLength;
    private OnOtpCompletionListener mListener;

    public OtpView(Context context) {
        super(context);
        init();
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OtpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mLength = DEFAULT_LENGTH;
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                mLength = ((InputFilter.LengthFilter) filter).getMax();
                return;
            }
        }
        InputFilter[] filters = getFilters();
        InputFilter[] withLength = new InputFilter[filters.length + 1];
        System.arraycopy(filters, 0, withLength, 0, filters.length);
        withLength[filters.length] = new InputFilter.LengthFilter(mLength);
        setFilters(withLength);
    }

    public void setOtpCompletionListener(OnOtpCompletionListener listener) {
        mListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (mListener != null && mLength > 0 && text.length() == mLength) {
            mListener.onOtpCompleted(text.toString());
        }
    }
}
