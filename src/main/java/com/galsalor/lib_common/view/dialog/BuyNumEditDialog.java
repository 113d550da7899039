/*
 * Builds and shows a quantity-picker dialog whose chosen amount is capped by a stock value.
 * Builder collects the button texts, listeners, cancelable flag, start quantity and stock, and
 * only create() reads them, so every setter must be called before create() or show(). create()
 * inflates the layout, wires a NumberButton stepper and the two buttons, and show() is create()
 * followed by display. The stock cap is kept in two places: stepping above it resets the stepper,
 * and a typed value above it is clamped when the negative button is pressed.
 */
package com.galsalor.lib_common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.galsalor.lib_common.R;
import com.galsalor.lib_common.utils.ToastUtils;

import ren.qinc.numberbutton.NumberButton;

/**
 * A Dialog that adds no behaviour of its own; all set-up happens in Builder.create().
 */
public class BuyNumEditDialog extends Dialog {

    public BuyNumEditDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
    public BuyNumEditDialog(Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Mutable builder; each create() call builds a fresh dialog from the current field values.
     */
    @Instrumented
    public static class Builder {
        private Context context;
        /**
         * Assigned in create(), so it is null until create() or show() has run, and it points at
         * the stepper of the most recent dialog.
         */
        public NumberButton numberButton;
        /**
         * Start quantity shown in the stepper; create() does not check it against stock.
         */
        private int num=1;
        /**
         * Upper limit for the quantity; with the default of 1 any increase above 1 is pulled back
         * unless setStock is called.
         */
        private int stock=1;
        private String positiveButtonText;
        private String negativeButtonText;
        private View contentView;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        private CharSequence message;
        /**
         * Applied in create() through dialog.setCancelable, which governs the back key; outside
         * touches are turned off separately.
         */
        private boolean mCancelable=true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelable(boolean b){
            this.mCancelable =b;
            return this;
        }
        public Builder setMessage(CharSequence message){
            this.message = message;
            return this;
        }

        public Builder setNum(int num){
            this.num = num;
            return this;
        }

        public Builder setStock(int stock){
            this.stock = stock;
            return this;
        }

        /**
         * Set the Dialog content view
         */
        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        /**
         * Set the positive button text and click listener
         */
        public Builder setPositiveButton(int positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            // getText returns a CharSequence, so the string resource must be plain, unstyled text
            // for this cast to a String to succeed.
            this.positiveButtonText = (String) context.getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * Set the negative button text and click listener
         */
        public Builder setNegativeButton(int negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.negativeButtonText = (String) context.getText(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Reads every builder field once, so later setter calls do not affect a dialog that has
         * already been created.
         */
        public BuyNumEditDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final BuyNumEditDialog dialog = new BuyNumEditDialog(context,
                    R.style.Dialog);
            // Outside touches never close this dialog, whatever mCancelable holds.
            dialog.setCanceledOnTouchOutside(false);
            // Inflated with no parent, so its size comes from the LayoutParams passed to
            // addContentView below.
            View layout = inflater.inflate(R.layout.dialog_edit_buy_num_layout, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            numberButton=layout.findViewById(R.id.number_button);
            numberButton.showInput(context);
            // The start value is not checked against stock here; a larger num stays until the user
            // steps up or presses the negative button.
            numberButton.setCurrentNumber(num);

            numberButton.setOnChangeListener(new NumberButton.OnChangeListener() {
                @Override
                public void onAdd(int i) {
                    // Example: with stock 5, stepping up from 5 reports 6, a toast names the limit
                    // of 5, and the stepper is set back to 5.
                    if (i>stock){
                        ToastUtils.showShort(context,"最多购买"+stock+"件哦！");
                        numberButton.setCurrentNumber(stock);
                    }
                }

                // Decreases are passed through with no check here.
                @Override
                public void onCutDown(int i) {

                }
            });
            // set the confirm button
            if (positiveButtonText != null) {
                ((Button) layout.findViewById(R.id.positive_btn))
                        .setText(positiveButtonText);
                // If text was given but no listener, the button is shown but clicking it does
                // nothing, not even dismiss.
                if (positiveButtonClickListener != null) {
                    ((Button) layout.findViewById(R.id.positive_btn))
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    positiveButtonClickListener.onClick(
                                            dialog,
                                            DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
            } else {
                // if no confirm button just set the visibility to GONE
                layout.findViewById(R.id.positive_btn).setVisibility(
                        View.GONE);
            }
            // set the cancel button
            if (negativeButtonText != null) {
                ((Button) layout.findViewById(R.id.negative_btn))
                        .setText(negativeButtonText);
                // As with the positive button, text without a listener leaves a visible button
                // that does nothing.
                if (negativeButtonClickListener != null) {
                    ((Button) layout.findViewById(R.id.negative_btn))
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // A typed number above stock is brought down to stock
                                    // before the listener reads it.
                                    if (numberButton.getNumber()>stock){
                                        numberButton.setCurrentNumber(stock);
                                    }
                                    // The which argument carries the chosen quantity rather than a
                                    // button constant; for example, stock 5 with 9 typed gives 5.
                                    negativeButtonClickListener.onClick(
                                            dialog,
                                            numberButton.getNumber());
                                }
                            });
                }
            } else {
                // if no cancel button just set the visibility to GONE
                layout.findViewById(R.id.negative_btn).setVisibility(View.GONE);
            }
            // set the custom content view
            if (contentView != null) {
                ((LinearLayout) layout.findViewById(R.id.content)).removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.content)).addView(
                        contentView);
            }

            dialog.setContentView(layout);
            // Set last, after the content is in place, so the builder's flag is what the shown
            // dialog uses.
            dialog.setCancelable(mCancelable);
            return dialog;
        }

        /**
         * Convenience for create() followed by show(); the returned dialog lets callers dismiss it
         * later.
         */
        public BuyNumEditDialog show(){
            BuyNumEditDialog dialog =create();
            dialog.show();
            return dialog;
        }
    }

}
