package com.netease.nim.yunduo.ui.order.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.SystemUtil;
import com.netease.nim.yunduo.R;

/**
 * Dialog for confirming an order deletion, built through the nested Builder, which inflates
 * dialog_order_del_layout and shows or hides each part depending on which setters were called.
 */
public class DelOrderDialog extends Dialog {

    public DelOrderDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public DelOrderDialog(Context context) {
        super(context);
    }

    /**
     * Collects title, message, icons, buttons and listeners, then applies them all at once in
     * create(); setters can be called in any order and a later call replaces an earlier one.
     */
    @Instrumented
    public static class Builder {
        private Context context;
        private String positiveButtonText;
        private String negativeButtonText;
        private View contentView;

        private CharSequence message;
        private String title;
        private String titleContent;

        private int iconId;
        private int messageId;
        private Drawable iconDrawable;
        private Drawable messageDrawable;

        private DialogInterface.OnClickListener
                positiveButtonClickListener,
                negativeButtonClickListener;

        /**
         * Defaults to true, so back-press cancelling stays on unless setCancelable(false) is
         * called; touching outside is turned off separately in create().
         */
        private boolean mCancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set the title icon using the given resource id.
         *
         * @param iconId
         * @return
         */
        public Builder setIcon(int iconId) {
            // Any value above zero takes priority over a Drawable given by setIcon(Drawable); zero
            // or a negative value falls through to the Drawable.
            this.iconId = iconId;
            return this;
        }


        /**
         * Set the Message icon using the given resource id.
         *
         * @param iconId
         * @return
         */
        public Builder setMessageImg(int iconId) {
            // Like the title icon, a positive id wins over setMessageDrawable, and with neither
            // set the message image is hidden.
            this.messageId = iconId;
            return this;
        }


        /**
         * Set the title icon to the given Drawable.
         *
         * @param icon
         * @return
         */
        public Builder setIcon(Drawable icon) {
            this.iconDrawable = icon;
            return this;
        }


        /**
         * Set the Message icon to the given Drawable.
         *
         * @param icon
         * @return
         */
        public Builder setMessageDrawable(Drawable icon) {
            this.messageDrawable = icon;
            return this;
        }

        /**
         * Sets whether the dialog is cancelable or not.  Default is true.
         *
         * @param cancelable
         * @return
         */
        public Builder setCancelable(boolean cancelable) {
            this.mCancelable = cancelable;
            return this;
        }

        /**
         * Set the message to display.
         *
         * @param message
         * @return
         */
        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        /**
         * Set the message to display using the given resource id.
         *
         * @param message
         * @return
         */
        public Builder setMessage(int message) {
            // The cast to String fails if the resource text carries styling spans, because getText
            // then returns a non-String CharSequence.
            this.message = (String) context.getText(message);
            return this;
        }


        /**
         * Set the title using the given resource id.
         *
         * @param title
         * @return
         */
        public Builder setTitle(int title) {
            // Same cast as setMessage(int): styled resource text would throw ClassCastException
            // here.
            this.title = (String) context.getText(title);
            return this;
        }

        /**
         * Set the title to display.
         *
         * @param title
         * @return
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }


        /**
         * Set the title Content to display.
         *
         * @param titleContent
         * @return
         */
        public Builder setTitleContent(String titleContent) {
            this.titleContent = titleContent;
            return this;
        }

        /**
         * Set a custom content view for the Dialog.
         * It replaces the views of the dialog body.
         *
         * @param v
         * @return
         */
        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }


        /**
         * Set the positive button resource and it's listener
         *
         * @param positiveButtonText
         * @return
         */
        public Builder setPositiveButton(int positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            // The text is resolved right away from the builder's context, so the resource must
            // exist when this is called, not only when create() runs.
            this.positiveButtonText = (String) context
                    .getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(int negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.negativeButtonText = (String) context
                    .getText(negativeButtonText);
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
         * Builds a new dialog on every call; nothing is cached, so calling it twice gives two
         * independent dialogs sharing the same listeners.
         */
        public DelOrderDialog create() {

            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final DelOrderDialog dialog = new DelOrderDialog(context,
                    R.style.Dialog);
            dialog.setCanceledOnTouchOutside(false);
            View layout;
            // This check always fails for a non-null inflater, so inflation goes through the
            // instrumented path; a null inflater would throw in either branch.
            if (!(inflater instanceof LayoutInflater)) {
                layout = inflater.inflate(R.layout.dialog_order_del_layout, null);
            } else {
                layout = XMLParseInstrumentation.inflate(inflater, R.layout.dialog_order_del_layout, null);
            }
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            TextView title_view = layout.findViewById(R.id.title);
            ImageView icon = layout.findViewById(R.id.icon);
            // Without any icon the title gets a 15dp left margin so it does not sit flush against
            // the edge where the icon was.
            if (iconId > 0) {
                icon.setImageResource(iconId);
            } else {
                if (iconDrawable != null) {
                    icon.setImageDrawable(iconDrawable);
                } else {
                    ((LinearLayout.LayoutParams) title_view.getLayoutParams()).leftMargin = SystemUtil.dp2px(context, 15);
                    icon.setVisibility(View.GONE);
                }
            }

            ImageView messageImage = layout.findViewById(R.id.message_img);
            if (messageId > 0) {
                messageImage.setImageResource(messageId);
            } else {
                if (messageDrawable != null) {
                    messageImage.setImageDrawable(messageDrawable);
                } else {
                    messageImage.setVisibility(View.GONE);
                }
            }

            // A null title hides the view, but an empty string still shows an empty title row.
            if (this.title != null) {
                ((TextView) layout.findViewById(R.id.title)).setText(title);
                layout.findViewById(R.id.title).setVisibility(View.VISIBLE);
            } else {
                layout.findViewById(R.id.title).setVisibility(View.GONE);
            }
            if (this.titleContent != null) {
                ((TextView) layout.findViewById(R.id.title_content)).setText(titleContent);
                layout.findViewById(R.id.title_content).setVisibility(View.VISIBLE);
            } else {
                layout.findViewById(R.id.title_content).setVisibility(View.GONE);
            }

            // set the positive button
            if (positiveButtonText != null) {
                ((Button) layout.findViewById(R.id.positiveButton))
                        .setText(positiveButtonText);
                // With text but no listener the button is shown and has no click handler, and it
                // does not dismiss the dialog either; dismissal is up to the listener.
                if (positiveButtonClickListener != null) {
                    ((Button) layout.findViewById(R.id.positiveButton))
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The enter/end calls bracket the listener for the monitoring
                                    // agent; if the listener throws, the end call is skipped.
                                    MethodInfo.onClickEventEnter(v, DelOrderDialog.class);
                                    positiveButtonClickListener
                                            .onClick(dialog,
                                                    DialogInterface.BUTTON_POSITIVE);
                                    MethodInfo.onClickEventEnd();
                                }
                            });
                }
            } else {
                // if no positive button text is provided
                // let the button be invisible
                layout.findViewById(R.id.positiveButton).setVisibility(View.GONE);
            }


            if (negativeButtonText != null) {
                ((Button) layout.findViewById(R.id.negativeButton))
                        .setText(negativeButtonText);
                if (negativeButtonClickListener != null) {
                    ((Button) layout.findViewById(R.id.negativeButton))
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MethodInfo.onClickEventEnter(v, DelOrderDialog.class);
                                    negativeButtonClickListener
                                            .onClick(dialog,
                                                    DialogInterface.BUTTON_NEGATIVE);
                                    MethodInfo.onClickEventEnd();
                                }
                            });
                }
            } else {
                // if no negative button text is provided
                // let the button be invisible
                layout.findViewById(R.id.negativeButton).setVisibility(View.GONE);
            }

            // set the content message
            if (message != null) {
                ((TextView) layout.findViewById(R.id.message)).setText(message);
            } else {
                // if no message set
                // hide the dialog content
                layout.findViewById(R.id.content).setVisibility(View.GONE);
            }
            // Runs after the message step, so a custom view replaces the message text. If no
            // message was set, the content container is shown again for the custom view.
            if (contentView != null) {
                // replace the dialog body with the contentView
                layout.findViewById(R.id.content).setVisibility(View.VISIBLE);
                ((LinearLayout) layout.findViewById(R.id.content))
                        .removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.content))
                        .addView(contentView);
            }

            // Called after addContentView with the same layout, so the final content is this
            // layout alone and uses the dialog's default layout params.
            dialog.setContentView(layout);
            dialog.setCancelable(mCancelable);
            return dialog;
        }

        /**
         * Convenience wrapper that builds and shows the dialog; it must be called on the UI thread
         * with a context that can show windows.
         */
        public DelOrderDialog show() {
            final DelOrderDialog dialog = create();
            dialog.show();
            return dialog;
        }

    }
}
