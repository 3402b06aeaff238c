/* Page side of the NativeApi bridge. The app evaluates this file after each page load; its value
   tells the app whether the bridge was set up ("INJECTION_SUCCESS#ms") or was already there
   ("REINJECTION_SUCCESS#ms"). Messages go to the app through window.XesNativeApi.send(json array)
   and come from it through WebViewJavascriptBridge._handleMessageFromNative(json). */
(function () {
    if (window.WebViewJavascriptBridge && window.WebViewJavascriptBridge._xesNativeApi) {
        return 'REINJECTION_SUCCESS#' + new Date().getTime();
    }
    var messageHandlers = {};
    var responseCallbacks = {};
    var uniqueId = 1;
    var defaultHandler = null;

    function doSend(message, responseCallback) {
        if (responseCallback) {
            var callbackId = 'cb_' + (uniqueId++) + '_' + new Date().getTime();
            responseCallbacks[callbackId] = responseCallback;
            message.callbackId = callbackId;
        }
        window.XesNativeApi.send(JSON.stringify([message]));
    }

    function registerHandler(handlerName, handler) {
        messageHandlers[handlerName] = handler;
    }

    function callHandler(handlerName, data, responseCallback) {
        if (typeof data === 'function') {
            responseCallback = data;
            data = null;
        }
        doSend({handlerName: handlerName, data: data}, responseCallback);
    }

    function send(data, responseCallback) {
        doSend({data: data}, responseCallback);
    }

    function init(handler) {
        defaultHandler = handler;
    }

    function dispatchMessageFromNative(message) {
        if (message.responseId) {
            var callback = responseCallbacks[message.responseId];
            if (callback && message.responseData !== 'xes-default-response') {
                delete responseCallbacks[message.responseId];
                callback(message.responseData);
            }
            return;
        }
        var responseCallback = null;
        if (message.callbackId) {
            var callbackResponseId = message.callbackId;
            responseCallback = function (responseData) {
                doSend({handlerName: message.handlerName, responseId: callbackResponseId, responseData: responseData});
            };
        }
        var handler = message.handlerName ? messageHandlers[message.handlerName] : defaultHandler;
        if (handler) {
            handler(message.data, responseCallback);
        }
    }

    function handleMessageFromNative(messageJSON) {
        var message = JSON.parse(messageJSON);
        if (receiveMessageQueue) {
            receiveMessageQueue.push(message);
            return 'QUEUE_SUCCESS#' + new Date().getTime();
        }
        dispatchMessageFromNative(message);
        return 'DISPATCH_SUCCESS#' + new Date().getTime();
    }

    /* Messages from the app that arrive before the page's handlers exist wait here until the
       ready callbacks have run. */
    var receiveMessageQueue = [];

    var bridge = window.WebViewJavascriptBridge = {
        _xesNativeApi: true,
        init: init,
        send: send,
        registerHandler: registerHandler,
        callHandler: callHandler,
        _handleMessageFromNative: handleMessageFromNative
    };

    setTimeout(function () {
        var callbacks = window.WVJBCallbacks;
        delete window.WVJBCallbacks;
        if (callbacks) {
            for (var i = 0; i < callbacks.length; i++) {
                callbacks[i](bridge);
            }
        }
        var readyEvent = document.createEvent('Events');
        readyEvent.initEvent('WebViewJavascriptBridgeReady');
        readyEvent.bridge = bridge;
        document.dispatchEvent(readyEvent);
        var queued = receiveMessageQueue;
        receiveMessageQueue = null;
        for (var j = 0; j < queued.length; j++) {
            dispatchMessageFromNative(queued[j]);
        }
        callHandler('JavascriptBridgeReady', 'ready');
    }, 0);

    return 'INJECTION_SUCCESS#' + new Date().getTime();
})();
