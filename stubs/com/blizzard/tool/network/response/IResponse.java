// Stand-in for the maker's network library (not served): how a call answers.
package com.blizzard.tool.network.response;

public interface IResponse<T> {

    void onSuccess(T object);

    void onFailure(String errorCode, String errorString);
}
