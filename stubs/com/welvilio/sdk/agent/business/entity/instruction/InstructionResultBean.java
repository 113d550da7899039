// Stand-in for the outside monitoring agent's base result of a remote diagnostic instruction.
package com.welvilio.sdk.agent.business.entity.instruction;

public class InstructionResultBean {
}
