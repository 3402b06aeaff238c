/* Page side of the IFrame bridge. The app loads this file after each page load. A page's message
   is queued and a hidden iframe is pointed at yy://__QUEUE_MESSAGE__/; the app then calls
   WebViewJavascriptBridge._fetchQueue(), which hands the queue over as
   yy://return/_fetchQueue/<url-encoded json array>. The app's messages come through
   WebViewJavascriptBridge._handleMessageFromNative(json). */
(function () {
    if (window.WebViewJavascriptBridge) {
        return;
    }
    var messagingIframe;
    var sendMessageQueue = [];
    var receiveMessageQueue = [];
    var messageHandlers = {};
    var responseCallbacks = {};
    var uniqueId = 1;
    var defaultHandler = null;

    function createQueueReadyIframe(doc) {
        messagingIframe = doc.createElement('iframe');
        messagingIframe.style.display = 'none';
        doc.documentElement.appendChild(messagingIframe);
    }

    function doSend(message, responseCallback) {
        if (responseCallback) {
            var callbackId = 'cb_' + (uniqueId++) + '_' + new Date().getTime();
            responseCallbacks[callbackId] = responseCallback;
            message.callbackId = callbackId;
        }
        sendMessageQueue.push(message);
        messagingIframe.src = 'yy://__QUEUE_MESSAGE__/';
    }

    function fetchQueue() {
        var messageQueueString = JSON.stringify(sendMessageQueue);
        sendMessageQueue = [];
        messagingIframe.src = 'yy://return/_fetchQueue/' + encodeURIComponent(messageQueueString);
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
        setTimeout(function () {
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
        });
    }

    function handleMessageFromNative(messageJSON) {
        var message = JSON.parse(messageJSON);
        if (receiveMessageQueue) {
            receiveMessageQueue.push(message);
        } else {
            dispatchMessageFromNative(message);
        }
    }

    var bridge = window.WebViewJavascriptBridge = {
        init: init,
        send: send,
        registerHandler: registerHandler,
        callHandler: callHandler,
        _fetchQueue: fetchQueue,
        _handleMessageFromNative: handleMessageFromNative
    };

    createQueueReadyIframe(document);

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
})();
