package com.mi.common_ui.entity;

/**
 * EventBus message: a state and the object that goes with it ("" when there is none).
 */
public class EventMessage {
    private final EventState state;
    private final Object object;

    public EventMessage(EventState state, Object object) {
        this.state = state;
        this.object = object;
    }

    public EventState getState() {
        return state;
    }

    public Object getObject() {
        return object;
    }

    public enum EventState {
        PAY_SUCCESS,
        ALI_PAY_SUCCESS,
        ALI_PAY_ERROR,
        AUTH_OK,
        EXIT_APP,
        TOKEN_OUTDATED,
        HEAD_IMAGE_REFRESH,
        QRCODE_CODE,
        USER_AFTER_SERVICE_APPLY_OK,
        START_WITH_DRAW_CASH_FREEZE
    }
}
