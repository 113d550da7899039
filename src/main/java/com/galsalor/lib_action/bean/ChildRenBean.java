package com.galsalor.lib_action.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A meeting day (or a session of it): its date, its sessions and its agenda.
 */
public class ChildRenBean implements Serializable {
    private String date;
    private List<ChildRenBean> children;
    private List<AgendaBean> agendaList;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<ChildRenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildRenBean> children) {
        this.children = children;
    }

    public List<AgendaBean> getAgendaList() {
        return agendaList;
    }

    public void setAgendaList(List<AgendaBean> agendaList) {
        this.agendaList = agendaList;
    }
}
