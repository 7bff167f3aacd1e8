/*
 * Adds no members to TopicNote and behaves exactly like its parent.
 */
package com.module.data.model.health_forum;

import com.module.entities.forum.TopicNote;

public class ItemTopicNote extends TopicNote {
}
