/*
 * Repeats 22 view ids from R.id under identical names inside a nested id class, so R2.id.x holds
 * the same value as R.id.x. The ids name parts of message rows, mostly in left_ and right_ pairs.
 */
package com.galsalor.lib_im;

/**
 * Constant copies of this module's R ids, for @BindView in the message view holders.
 */
public final class R2 {
  /**
   * Mirrors the nesting of R.id, so each name lines up one to one.
   */
  public static final class id {
    /**
     * The left_ and right_ groups each list the same eight parts: head image, row layout, and
     * message body image, layout, order, product, record and text; the other six ids have no pair.
     */
    public static final int click_open_text = R.id.click_open_text;
    public static final int form_name_text = R.id.form_name_text;
    public static final int left_head_img = R.id.left_head_img;
    public static final int left_ll = R.id.left_ll;
    public static final int left_message_body_img = R.id.left_message_body_img;
    public static final int left_message_body_ll = R.id.left_message_body_ll;
    public static final int left_message_body_order = R.id.left_message_body_order;
    public static final int left_message_body_product = R.id.left_message_body_product;
    public static final int left_message_body_record = R.id.left_message_body_record;
    public static final int left_message_body_text = R.id.left_message_body_text;
    public static final int right_head_img = R.id.right_head_img;
    public static final int right_ll = R.id.right_ll;
    public static final int right_message_body_img = R.id.right_message_body_img;
    public static final int right_message_body_ll = R.id.right_message_body_ll;
    public static final int right_message_body_order = R.id.right_message_body_order;
    public static final int right_message_body_product = R.id.right_message_body_product;
    public static final int right_message_body_record = R.id.right_message_body_record;
    public static final int right_message_body_text = R.id.right_message_body_text;
    public static final int show_button_rl = R.id.show_button_rl;
    public static final int show_line_text = R.id.show_line_text;
    public static final int time_text = R.id.time_text;
    public static final int transfer_data_text = R.id.transfer_data_text;
  }
}
