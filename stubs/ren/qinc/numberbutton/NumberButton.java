// Stand-in for NumberButton (ren.qinc.numberbutton): a "- number +" quantity control.
package ren.qinc.numberbutton;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class NumberButton extends LinearLayout {
    public interface OnChangeListener {
        void onAdd(int number);

        void onCutDown(int number);
    }

    private final Button mSub, mAdd;
    private final EditText mCount;
    private OnChangeListener mListener;
    private int mMin = 1;

    public NumberButton(Context context) {
        this(context, null);
    }

    public NumberButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mSub = new Button(context);
        mSub.setText("-");
        mCount = new EditText(context);
        mCount.setInputType(InputType.TYPE_CLASS_NUMBER);
        mCount.setGravity(Gravity.CENTER);
        mCount.setEnabled(false);
        mCount.setMinEms(2);
        mAdd = new Button(context);
        mAdd.setText("+");
        addView(mSub);
        addView(mCount);
        addView(mAdd);
        setCurrentNumber(mMin);
        mSub.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int n = getNumber();
                if (n > mMin) {
                    setCurrentNumber(n - 1);
                    if (mListener != null) mListener.onCutDown(n - 1);
                }
            }
        });
        mAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The plus button raises the count with no upper bound in this stub, unlike the
                // library's NumberButton, which stops at its buy maximum or stock limit and warns
                // its listener instead.
                int n = getNumber() + 1;
                setCurrentNumber(n);
                if (mListener != null) mListener.onAdd(n);
            }
        });
    }

    /** Lets the user type the number as well. */
    public NumberButton showInput(Context context) {
        mCount.setEnabled(true);
        mCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0 && getNumber() < mMin) setCurrentNumber(mMin);
            }
        });
        return this;
    }

    public NumberButton setCurrentNumber(int number) {
        String text = String.valueOf(Math.max(mMin, number));
        if (!text.equals(mCount.getText().toString())) {
            mCount.setText(text);
            mCount.setSelection(text.length());
        }
        return this;
    }

    public int getNumber() {
        try {
            return Integer.parseInt(mCount.getText().toString().trim());
        } catch (NumberFormatException e) {
            return mMin;
        }
    }

    public NumberButton setOnChangeListener(OnChangeListener listener) {
        mListener = listener;
        return this;
    }
}
