package com.galsalor.lib_common.bean.main;

import java.io.Serializable;

/**
 * One field of a sign-up form: its name, its choices (fieldVal, comma separated; none for a text field), hint, whether required, length limit and what the user entered.
 */
public class SignUpFieldBean implements Serializable {
    private String fieldName;
    private String fieldVal;
    private String placeholder;
    private int required;
    private int maxLength;
    private String inputData;

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldVal() {
        return fieldVal;
    }

    public void setFieldVal(String fieldVal) {
        this.fieldVal = fieldVal;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public int getRequired() {
        return required;
    }

    public void setRequired(int required) {
        this.required = required;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public String getInputData() {
        return inputData;
    }

    public void setInputData(String inputData) {
        this.inputData = inputData;
    }
}
