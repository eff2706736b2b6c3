/*
 * Carries the feedback text, which `OpinionActivity` trims and checks is not empty.
 */
package com.privaren.truckloc.net.common.dto;

import com.privaren.truckloc.net.BaseDto;

public class FeedbackDto extends BaseDto {

    private String content;

    public FeedbackDto(String content) {
        this.content = content;
    }
}
