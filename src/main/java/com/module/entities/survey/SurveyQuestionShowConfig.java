/*
 * Holds a list of question keys, each with its own option keys and an option type, combined under
 * one relation string. The constants give the recognised values "or"/"and" for the relation and
 * "all"/"single" for the option type. Lombok generates the getters and setters for both the outer
 * and the nested class.
 */
package com.module.entities.survey;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class SurveyQuestionShowConfig {

    public static final String RELATION_OR = "or";
    public static final String RELATION_AND = "and";

    /**
     * 不同问题key的关联关系
     */
    private String relation;
    
    private List<SurveyQuestionKey> questionKeyList;

    @Setter
    @Getter
    public static class SurveyQuestionKey {

        public static final String OPTION_TYPE_ALL = "all";

        public static final String OPTION_TYPE_SINGLE = "single";

        private String questionKey;
        
        private List<String> optionKeyList;

        private String optionType;

    }
}
