// Stand-in for the watch SDK's EOprateStauts (com.evmero.protocol.model.enums): result of a write
// the watch acknowledges (person info).
package com.evmero.protocol.model.enums;

public enum EOprateStauts {
    SUCCESS
}
