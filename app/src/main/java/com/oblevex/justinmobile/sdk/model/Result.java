package com.oblevex.justinmobile.sdk.model;

import com.oblevex.justinmobile.obscured.ResponseData;

/**
 * The answer of a lock to an opening: its result code (see OpResult).
 */
public class Result {

    private final int opResult;

    public Result(ResponseData response) {
        this.opResult = response.getCode();
    }

    public int getOpResult() {
        return opResult;
    }
}
