/*
 * Serializable record for one row of a company responsibility rating list, holding a company name,
 * a code, a level and several numeric scores as doubles. Three accessor pairs use names that
 * differ from their fields: getCode and setCode work on stock_code, getLevel and setLevel on
 * level_desc, and getName and setName on company_name. Code that maps data by field name sees the
 * underscored names, while code that calls the accessors sees code, level and name. Doubles that
 * are never set read as 0.0.
 */
package com.galsalor.lib_news.bean;

import java.io.Serializable;

public class EsgListBean implements Serializable{

//    name	公司简称
//    code	公司代码
//    csr_performance	社会责任绩效
//    csr_system	社会责任体系
//    environmental_performance	环境责任绩效
//    environmental_system	环境责任体系
//    level	评级

    private double accountant;
    /**
     * Reached through getCode and setCode, not through an accessor named after the field.
     */
    private String stock_code;
    private double csr_performance;
    private double csr_system;
    private double environmental_performance;
    private double environmental_system;
    /**
     * Reached through getLevel and setLevel.
     */
    private String level_desc;
    /**
     * Reached through getName and setName.
     */
    private String company_name;
    private double score;
    private double shareholder;


    public double getAccountant() {
        return accountant;
    }

    public void setAccountant(double accountant) {
        this.accountant = accountant;
    }

    public String getCode() {
        return stock_code;
    }

    public void setCode(String code) {
        this.stock_code = code;
    }

    public double getCsr_performance() {
        return csr_performance;
    }

    public void setCsr_performance(double csr_performance) {
        this.csr_performance = csr_performance;
    }

    public double getCsr_system() {
        return csr_system;
    }

    public void setCsr_system(double csr_system) {
        this.csr_system = csr_system;
    }

    public double getEnvironmental_performance() {
        return environmental_performance;
    }

    public void setEnvironmental_performance(double environmental_performance) {
        this.environmental_performance = environmental_performance;
    }

    public double getEnvironmental_system() {
        return environmental_system;
    }

    public void setEnvironmental_system(double environmental_system) {
        this.environmental_system = environmental_system;
    }

    public String getLevel() {
        return level_desc;
    }

    public void setLevel(String level) {
        this.level_desc = level;
    }

    public String getName() {
        return company_name;
    }

    public void setName(String name) {
        this.company_name = name;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public double getShareholder() {
        return shareholder;
    }

    public void setShareholder(double shareholder) {
        this.shareholder = shareholder;
    }
}
