/*
 * Adds nothing to ItemPic; it exists as a separate type only.
 */
package com.module.data.model.health_forum;

import com.module.customview.std.ItemPic;

public class ItemForumTopicImage extends ItemPic {
}
