// Stand-in for part of the location SDK (com.tallano.location), missing here: one scheduled pass of a controller.
package com.tallano.location.toolkit.control;

class ProcessTask implements Runnable {
    private final BaseController controller;

    ProcessTask(BaseController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.beforeProcess();
        controller.process();
    }
}
