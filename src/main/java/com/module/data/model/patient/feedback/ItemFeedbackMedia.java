package com.module.data.model.patient.feedback;

import com.module.customview.std.ItemPic;

/**
 * An image attached to a feedback, shown by its url.
 */
public class ItemFeedbackMedia extends ItemPic {
}
