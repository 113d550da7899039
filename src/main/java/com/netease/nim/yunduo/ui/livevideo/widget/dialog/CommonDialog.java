/*
 * Builds a themed dialog from optional parts: a title, a second title line, an icon, a message
 * image, a message or custom content view, and up to two buttons. Each Builder setter only stores
 * a value and returns the builder, so calls can be chained, and a later call to the same setter
 * replaces the earlier value. create() reads all fields once: it inflates the common layout, fills
 * each part or hides it when unset, and wraps each button listener so it receives the dialog and
 * BUTTON_POSITIVE or BUTTON_NEGATIVE. Setter calls made after create() do not affect a dialog that
 * has already been built.
 */
package com.netease.nim.yunduo.ui.livevideo.widget.dialog;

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
 * 通用对话框，可以方便地添加"确定\取消"按钮以及回调
 */
public class CommonDialog extends Dialog {

    /**
     * Used by create() with R.style.Dialog. The one-argument constructor below uses the platform's
     * default dialog theme.
     */
    public CommonDialog(Context context, int theme) {
        super(context, theme);
    }

    public CommonDialog(Context context) {
        super(context);
    }

    @Instrumented
    public static class Builder {
        /**
         * Used both at setter time, to resolve text resource ids, and in create(), for the
         * inflater, the dialog and the dp-to-pixel conversion.
         */
        private Context context;
        private String title;
        private String titleContent;
        private CharSequence message;
        private String positiveButtonText;
        private String negativeButtonText;
        private View contentView;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        /**
         * Zero means unset. In create() a positive id wins over iconDrawable, so calling both
         * setIcon overloads shows the resource.
         */
        private int iconId;
        private Drawable iconDrawable;
        /**
         * Same rule as iconId: a positive id takes precedence over messageDrawable, and zero means
         * unset.
         */
        private int messageId;
        private Drawable messageDrawable;
        /**
         * Controls only back-key cancelling, and is applied at the end of create(). Touches
         * outside the dialog never cancel it, whatever this value is.
         */
        private boolean mCancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set the Dialog icon from resource
         */
        public Builder setIcon(int resId) {
            // Stored as is; any value of zero or below counts as no icon.
            this.iconId = resId;
            return this;
        }

        /**
         * Set the Dialog messageImg from resource
         */
        public Builder setMessageImg(int resId) {
            this.messageId = resId;
            return this;
        }

        /**
         * Set the Dialog icon from drawable
         */
        public Builder setIcon(Drawable icon) {
            this.iconDrawable = icon;
            return this;
        }

        /**
         * Set the Dialog messageImg from drawable
         */
        public Builder setMessageDrawable(Drawable icon) {
            this.messageDrawable = icon;
            return this;
        }

        /**
         * 设置Dialog是否可被取消
         */
        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        /**
         * The resource is looked up immediately with the builder's context, not when create()
         * runs.
         */
        public Builder setMessage(int resId) {
            this.message = (String) context.getText(resId);
            return this;
        }

        /**
         * Like setMessage(int), the title text is resolved at call time.
         */
        public Builder setTitle(int resId) {
            this.title = (String) context.getText(resId);
            return this;
        }


        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * A null value, the default, hides the second title line in create().
         */
        public Builder setTitleContent(String titleContent) {
            this.titleContent = titleContent;
            return this;
        }

        /**
         * When set, this view replaces everything inside the layout's content container, including
         * the message text.
         */
        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        /**
         * The button is shown whenever its text is non-null. If the listener is null, create()
         * attaches no click handler, and tapping the button does nothing.
         */
        public Builder setPositiveButton(int positiveButtonText,
                                         DialogInterface.OnClickListener listener) {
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
         * Same contract as setPositiveButton(int, ...), but the result is wired to the negative
         * button and reported as BUTTON_NEGATIVE.
         */
        public Builder setNegativeButton(int negativeButtonText,
                                         DialogInterface.OnClickListener listener) {
            this.negativeButtonText = (String) context.getText(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Each call builds a new dialog from the current field values. Parts are handled in order:
         * icon, message image, title, title content, buttons, message, then content view. The
         * content-view step must come after the message step, because it can re-show the container
         * that the message step hid.
         */
        public CommonDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final CommonDialog dialog = new CommonDialog(context,
                    R.style.Dialog);
            // Fixed to false, so only the back key can cancel the dialog, and only if mCancelable
            // allows it.
            dialog.setCanceledOnTouchOutside(false);
            View view;
            if (!(inflater instanceof LayoutInflater)) {
                view = inflater
                        .inflate(R.layout.dialog_common_layout, null);
            } else {
                view = XMLParseInstrumentation.inflate(inflater, R.layout
                        .dialog_common_layout, null);
            }
            // The layout is inflated without a parent, so these params set its size: full width,
            // with height wrapping the content.
            dialog.addContentView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView titleTv = view.findViewById(R.id.title);
            TextView titleContentTv = view.findViewById(R.id.title_content);
            ImageView iconIv = view.findViewById(R.id.icon);
            // An icon resource id of 5 shows that resource. With id 0 and a drawable set, the
            // drawable is shown. With neither, the icon is hidden and the title gets a 15dp left
            // margin, so its text does not touch the edge.
            if (iconId > 0) {
                iconIv.setImageResource(iconId);
            } else if (iconDrawable != null) {
                iconIv.setImageDrawable(iconDrawable);
            } else {
                // The cast relies on the title's parent in dialog_common_layout being a
                // LinearLayout.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleTv.getLayoutParams();
                layoutParams.leftMargin = SystemUtil.dp2px(context, 15);
                iconIv.setVisibility(View.GONE);
            }

            // Uses the same priority as the icon, resource id first and then drawable. A missing
            // image is simply hidden, with no margin change.
            ImageView messageImgIv = view.findViewById(R.id.message_img);
            if (messageId > 0) {
                messageImgIv.setImageResource(messageId);
            } else if (messageDrawable != null) {
                messageImgIv.setImageDrawable(messageDrawable);
            } else {
                messageImgIv.setVisibility(View.GONE);
            }

            // set the title
            if (title != null) {
                // A non-null title, even an empty one, keeps the view visible. Only null hides it.
                titleTv.setText(title);
                view.findViewById(R.id.title).setVisibility(View.VISIBLE);
            } else {
                view.findViewById(R.id.title).setVisibility(View.GONE);
            }
            // Same null-only hiding rule as the title.
            if (titleContent != null) {
                titleContentTv.setText(titleContent);
                view.findViewById(R.id.title_content).setVisibility(View.VISIBLE);
            } else {
                view.findViewById(R.id.title_content).setVisibility(View.GONE);
            }
            // set the confirm button
            if (positiveButtonText != null) {
                ((Button) view.findViewById(R.id.positiveButton))
                        .setText(positiveButtonText);
                // The builder does not dismiss the dialog on its own. A listener that should close
                // the dialog must call dismiss() on the DialogInterface it receives.
                if (positiveButtonClickListener != null) {
                    ((Button) view.findViewById(R.id.positiveButton))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    // The MethodInfo enter and end calls bracket the listener
                                    // call. If the listener throws, the end call is skipped.
                                    MethodInfo.onClickEventEnter(v, CommonDialog.class);
                                    // Passes the dialog built in this create() call, so the
                                    // listener can dismiss exactly this instance.
                                    positiveButtonClickListener.onClick(
                                            dialog,
                                            DialogInterface.BUTTON_POSITIVE);
                                    MethodInfo.onClickEventEnd();
                                }
                            });
                }
            } else {
                // if no confirm button just set the visibility to GONE
                view.findViewById(R.id.positiveButton).setVisibility(
                        View.GONE);
            }
            // set the cancel button
            if (negativeButtonText != null) {
                ((Button) view.findViewById(R.id.negativeButton))
                        .setText(negativeButtonText);
                // The negative button follows the same rules as the positive one: text controls
                // visibility, and a null listener leaves the click unhandled.
                if (negativeButtonClickListener != null) {
                    ((Button) view.findViewById(R.id.negativeButton))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    MethodInfo.onClickEventEnter(v, CommonDialog.class);
                                    negativeButtonClickListener
                                            .onClick(
                                                    dialog,
                                                    DialogInterface.BUTTON_NEGATIVE);
                                    MethodInfo.onClickEventEnd();
                                }
                            });
                }
            } else {
                // if no cancel button just set the visibility to GONE
                view.findViewById(R.id.negativeButton).setVisibility(
                        View.GONE);
            }

            // set the content message
            if (message != null) {
                ((TextView) view.findViewById(R.id.message)).setText(message);
            } else {
                // if no message hide the content area
                view.findViewById(R.id.content).setVisibility(View.GONE);
            }

            // set the content view
            if (contentView != null) {
                ((LinearLayout) view.findViewById(R.id.content))
                        .removeAllViews();
                // The content container may have been hidden because no message was set, so it is
                // made visible again. The removeAllViews above drops the message view, so a custom
                // view and a message are never shown together.
                view.findViewById(R.id.content).setVisibility(View.VISIBLE);
                ((LinearLayout) view.findViewById(R.id.content)).addView(
                        contentView);
            }
            dialog.setContentView(view);
            // Applied last, so the value set on the builder decides whether the back key cancels
            // this dialog.
            dialog.setCancelable(mCancelable);
            return dialog;
        }

        /**
         * Creates and shows a new dialog on every call. Calling it twice shows two separate
         * dialogs.
         */
        public CommonDialog show() {
            CommonDialog dialog = create();
            dialog.show();
            return dialog;
        }

    }
}
