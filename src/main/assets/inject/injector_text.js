// Puts text into the chat input. Safe to evaluate more than once.
;(function () {
  var Q = window.QwInject = window.QwInject || {};

  function isField(el) {
    return el instanceof HTMLTextAreaElement || el instanceof HTMLInputElement;
  }

  // Sets the value through the prototype setter so frameworks that track the value see a change.
  function setNativeValue(el, text) {
    var proto = el instanceof HTMLTextAreaElement ? HTMLTextAreaElement.prototype : HTMLInputElement.prototype;
    var desc = Object.getOwnPropertyDescriptor(proto, 'value');
    if (desc && desc.set) desc.set.call(el, text); else el.value = text;
    el.dispatchEvent(new Event('input', { bubbles: true }));
    el.dispatchEvent(new Event('change', { bubbles: true }));
  }

  function setEditableText(el, text) {
    el.textContent = text;
    var ev;
    try {
      ev = new InputEvent('input', { bubbles: true, inputType: 'insertText', data: text });
    } catch (e) {
      ev = new Event('input', { bubbles: true });
    }
    el.dispatchEvent(ev);
  }

  // Focuses el, selects its current content and replaces it with execCommand; false if that did nothing.
  function execInsert(el, text) {
    if (typeof document.execCommand !== 'function') return false;
    try {
      el.focus();
      if (isField(el)) {
        el.select();
      } else {
        var range = document.createRange();
        range.selectNodeContents(el);
        var sel = window.getSelection();
        sel.removeAllRanges();
        sel.addRange(range);
      }
      if (!document.execCommand('insertText', false, text)) return false;
    } catch (e) {
      return false;
    }
    var now = isField(el) ? el.value : el.textContent;
    return now.indexOf(text) >= 0;
  }

  // method "insertText" (default) or "value"; both fall back to direct assignment plus events.
  Q.addText = function (el, text, method) {
    if (method !== 'value' && execInsert(el, text)) return;
    if (isField(el)) setNativeValue(el, text); else setEditableText(el, text);
  };
})();
