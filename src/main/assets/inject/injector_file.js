// Hands files to the page through a file input, a paste or a drop. Safe to evaluate more than once.
;(function () {
  var Q = window.QwInject = window.QwInject || {};

  function fileList(files) {
    var list = files.slice();
    list.item = function (i) { return list[i] || null; };
    return list;
  }

  // A DataTransfer carrying the files, or a plain look-alike where the browser has none.
  function transfer(files) {
    if (typeof DataTransfer === 'function') {
      try {
        var dt = new DataTransfer();
        files.forEach(function (f) { dt.items.add(f); });
        return dt;
      } catch (e) { /* fall through */ }
    }
    return {
      files: fileList(files),
      items: files.map(function (f) {
        return { kind: 'file', type: f.type, getAsFile: function () { return f; } };
      }),
      types: ['Files'],
      getData: function () { return ''; },
      dropEffect: 'copy',
      effectAllowed: 'all'
    };
  }

  function setInputFiles(input, files) {
    var dt = transfer(files);
    try { input.files = dt.files; } catch (e) { /* read-only or rejected */ }
    if (!input.files || input.files.length !== files.length) {
      Object.defineProperty(input, 'files', { value: fileList(files), configurable: true });
    }
    input.dispatchEvent(new Event('input', { bubbles: true }));
    input.dispatchEvent(new Event('change', { bubbles: true }));
  }

  function fire(target, type, ctor, key, files) {
    var dt = transfer(files);
    var init = { bubbles: true, cancelable: true };
    var ev;
    try {
      init[key] = dt;
      ev = new window[ctor](type, init);
      if (!ev[key]) throw new Error('no ' + key);
    } catch (e) {
      ev = new Event(type, { bubbles: true, cancelable: true });
      Object.defineProperty(ev, key, { value: dt });
    }
    target.dispatchEvent(ev);
  }

  function deliver(method, target, files) {
    if (method === 'input') {
      setInputFiles(target, files);
    } else if (method === 'paste') {
      fire(target, 'paste', 'ClipboardEvent', 'clipboardData', files);
    } else if (method === 'drop') {
      ['dragenter', 'dragover', 'drop'].forEach(function (type) {
        fire(target, type, 'DragEvent', 'dataTransfer', files);
      });
    } else {
      Q.warn('unknown addFile method', method);
      return false;
    }
    return true;
  }

  // Groups files by the selectors that receive them: a flat list takes all, {image, file} splits by type.
  function groups(selectors, files) {
    if (Array.isArray(selectors)) return [{ selectors: selectors, files: files }];
    if (!selectors || typeof selectors !== 'object') return [{ selectors: null, files: files }];
    var images = files.filter(function (f) { return /^image\//.test(f.type); });
    var others = files.filter(function (f) { return !/^image\//.test(f.type); });
    return [
      { selectors: selectors.image || selectors.file, files: images },
      { selectors: selectors.file || selectors.image, files: others }
    ].filter(function (g) { return g.files.length; });
  }

  // Attaches files per addFile; inputEl is the target for paste/drop when no selectors are given.
  // Returns true if every group found a target.
  Q.addFiles = async function (addFile, inputEl, files) {
    var ok = true;
    var list = groups(addFile.selectors, files);
    for (var i = 0; i < list.length; i++) {
      var g = list[i];
      var target = g.selectors && g.selectors.length ? await Q.waitFor(g.selectors, 3000) : null;
      if (!target && addFile.method !== 'input') target = inputEl;
      if (!target) {
        Q.warn('no file target for', g.selectors);
        ok = false;
        continue;
      }
      ok = deliver(addFile.method, target, g.files) && ok;
    }
    return ok;
  };
})();
