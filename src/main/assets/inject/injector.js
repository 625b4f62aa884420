// Entry point: inject(site, text, files) fills the input, attaches files and sends. Never throws.
;(function () {
  var Q = window.QwInject = window.QwInject || {};

  var DEFAULT_SEND = [
    'button[type="submit"]',
    'button[aria-label*="send" i]',
    'button[aria-label*="发送"]',
    '[data-testid*="send"]',
    'button[class*="send" i]',
    '[role="button"][class*="send" i]'
  ];

  function enabled(el) {
    return !el.disabled && el.getAttribute('aria-disabled') !== 'true';
  }

  function pressEnter(el) {
    ['keydown', 'keypress', 'keyup'].forEach(function (type) {
      var ev = new KeyboardEvent(type, { key: 'Enter', code: 'Enter', keyCode: 13, which: 13, bubbles: true, cancelable: true });
      if (ev.keyCode !== 13) {
        Object.defineProperty(ev, 'keyCode', { value: 13 });
        Object.defineProperty(ev, 'which', { value: 13 });
      }
      el.dispatchEvent(ev);
    });
  }

  async function send(conf, inputEl) {
    var method = conf.method || 'enter';
    await Q.sleep(typeof conf.delay === 'number' ? conf.delay : 500);
    if (method === 'click') {
      // The button often stays disabled until the text or an upload is taken in, so wait for it.
      var btn = await Q.waitFor(conf.selectors || DEFAULT_SEND, 10000, function (els) {
        return els.find(enabled);
      });
      if (btn) {
        btn.click();
        return true;
      }
      Q.warn('no enabled send button, pressing Enter');
    } else if (method !== 'enter') {
      Q.warn('unknown send method', method, ', pressing Enter');
    }
    pressEnter(inputEl);
    return true;
  }

  async function run(site, text, files) {
    var actions = site && site.actions;
    if (!actions || !actions.findInput) {
      Q.warn('no actions for', site && site.id);
      return false;
    }
    var inputEl = await Q.waitFor(actions.findInput.selectors, 10000);
    if (!inputEl) {
      Q.warn('input not found for', site.id);
      return false;
    }
    if (text) Q.addText(inputEl, text, actions.addText && actions.addText.method);
    if (files && files.length && actions.addFile) {
      if (!(await Q.addFiles(actions.addFile, inputEl, files))) Q.warn('files not attached for', site.id);
      if (actions.addFile.waitFor && !(await Q.waitFor([actions.addFile.waitFor], 30000))) {
        Q.warn('timed out waiting for', actions.addFile.waitFor);
      }
    }
    return send(actions.send || {}, inputEl);
  }

  // Resolves to true once sent, false if it gave up; errors are logged, never thrown.
  Q.inject = function (site, text, files) {
    try {
      return run(site, text, files).catch(function (e) {
        Q.error('inject failed', e);
        return false;
      });
    } catch (e) {
      Q.error('inject failed', e);
      return Promise.resolve(false);
    }
  };
})();
