// Shared helpers and config loading for the in-page runtime. Safe to evaluate more than once.
;(function () {
  var Q = window.QwInject = window.QwInject || {};

  Q.warn = function () {
    console.warn.apply(console, ['[QwInject]'].concat([].slice.call(arguments)));
  };
  Q.error = function () {
    console.error.apply(console, ['[QwInject]'].concat([].slice.call(arguments)));
  };

  Q.sleep = function (ms) {
    return new Promise(function (resolve) { setTimeout(resolve, ms); });
  };

  // All elements matching the selectors, in selector order. A selector the browser rejects is skipped.
  Q.queryAll = function (selectors) {
    var out = [];
    (selectors || []).forEach(function (sel) {
      try {
        document.querySelectorAll(sel).forEach(function (el) {
          if (out.indexOf(el) < 0) out.push(el);
        });
      } catch (e) {
        Q.warn('bad selector', sel);
      }
    });
    return out;
  };

  // Polls until test(candidates) gives an element, or gives null after timeoutMs.
  Q.waitFor = async function (selectors, timeoutMs, test) {
    var pick = test || function (els) { return els[0]; };
    var end = Date.now() + (timeoutMs || 0);
    for (;;) {
      var el = pick(Q.queryAll(selectors));
      if (el) return el;
      if (Date.now() >= end) return null;
      await Q.sleep(100);
    }
  };

  function isTrue(v) { return v === true || v === 'true'; }
  function hasActions(s) { return s.actions !== null && typeof s.actions === 'object' && !Array.isArray(s.actions); }

  // rawUrlsBase entries, replaced by rawUrls entries with the same id, then hidden entries dropped and
  // actionsRef resolved against the actions the entries themselves carry.
  Q.loadConfigs = async function () {
    var raw = Array.isArray(window.rawUrls) ? window.rawUrls : [];
    var base = Array.isArray(window.rawUrlsBase) ? window.rawUrlsBase : [];
    var valid = function (s) { return s && typeof s === 'object' && s.id != null; };
    raw = raw.filter(valid);
    var byId = function (list, id) { return list.find(function (s) { return s.id === id; }); };
    var merged = base.filter(valid).map(function (b) { return byId(raw, b.id) || b; });
    raw.forEach(function (s) { if (merged.indexOf(s) < 0) merged.push(s); });
    var visible = merged.filter(function (s) { return !isTrue(s.hide); });
    return visible.map(function (s) {
      var copy = Object.assign({}, s);
      if (!hasActions(s) && typeof s.actionsRef === 'string') {
        var ref = visible.find(function (o) { return o.id === s.actionsRef; });
        if (ref && hasActions(ref)) copy.actions = ref.actions;
      }
      return copy;
    });
  };

  Q.findSiteById = function (configs, id) {
    return (configs || []).find(function (s) { return s && s.id === id; }) || null;
  };

  // [{name, type, lastModified, base64}] -> [File]; entries that fail to decode are skipped.
  Q.reconstructFiles = async function (files) {
    var out = [];
    (files || []).forEach(function (f) {
      try {
        var bin = atob(f.base64 || '');
        var bytes = new Uint8Array(bin.length);
        for (var i = 0; i < bin.length; i++) bytes[i] = bin.charCodeAt(i);
        out.push(new File([bytes], f.name || 'file', {
          type: f.type || 'application/octet-stream',
          lastModified: f.lastModified || Date.now()
        }));
      } catch (e) {
        Q.warn('cannot decode file', f && f.name, e);
      }
    });
    return out;
  };
})();
