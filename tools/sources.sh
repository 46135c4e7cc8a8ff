#!/bin/bash
# Stages the sources that compile: src/main/java less each file or folder that README.md's section
# "Left out of the build" names (lines "- `path`: reason", paths under src/main/java, a folder ends in /).
set -euo pipefail
cd "$(dirname "$0")/.."
python3 - <<'PY'
import os, re, shutil
section = re.search(r'^## Left out of the build\n(.*?)(?=^## |\Z)', open('README.md', encoding='utf-8').read(), re.S | re.M)
out = set(re.findall(r'^- `([^`]+)`', section.group(1) if section else '', re.M))
src, dst = 'src/main/java', 'target/app-src'
shutil.rmtree(dst, ignore_errors=True)
kept = total = 0
for root, dirs, files in os.walk(src):
    rel = os.path.relpath(root, src)
    for f in files:
        p = f if rel == '.' else rel + '/' + f
        total += 1
        if p in out or any(p.startswith(d) for d in out if d.endswith('/')):
            continue
        os.makedirs(os.path.join(dst, rel), exist_ok=True)
        shutil.copy2(os.path.join(root, f), os.path.join(dst, p))
        kept += 1
print(f'sources.sh: {kept} of {total} source files staged')
PY
