/*
 * Receives an instruction's result together with the task identifier it belongs to.
 */
package com.welvilio.sdk.common.onlineTools;

import com.welvilio.sdk.agent.business.entity.instruction.InstructionResultBean;

public interface InstructionCallback {

    void onInstructionResult(String taskId,InstructionResultBean instructionResultBean);

}
