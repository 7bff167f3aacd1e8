/*
 * Adds no members to TopicPreference and behaves exactly like its parent.
 */
package com.module.data.model.health_forum;

import com.module.entities.forum.TopicPreference;

public class ItemTopicPreference extends TopicPreference {
}
