package com.galsalor.lib_action.view_model;

import androidx.lifecycle.MutableLiveData;

/**
 * What the agenda list screen asks of its view model: the entries of one agenda.
 */
public interface IAgendaViewModel {
    void setAgendaUuid(String agendaUuid);

    String getAgendaUuid();

    void requestAgendaList();

    MutableLiveData getResult();
}
