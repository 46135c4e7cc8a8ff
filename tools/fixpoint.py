#!/usr/bin/env python3
"""Development aid, not part of the build: grows README's 'Left out of the build' list until the staged tree compiles,
with each file's first error as its reason. usage: tools/fixpoint.py [--kapt] [--reset] [--max N]
Without --kapt it compiles with pom-nokapt.xml (no kapt; the Hilt_ classes of the last full build are kept). A file that
fails only for want of its generated Hilt_ base class (MyApp, MainActivity: kapt makes Hilt_MyApp, Hilt_MainActivity) is not
left out: kapt runs once to make those classes, and the loop goes on."""
import re, subprocess, sys, os
AUTO = 'does not compile yet: '
def read():
    s = open('README.md', encoding='utf-8').read()
    m = re.search(r'(^## Left out of the build\n)(.*?)(?=^## |\Z)', s, re.S | re.M)
    return s, m
def entries(m):
    return [l for l in m.group(2).splitlines()]
def write(s, m, lines):
    body = '\n'.join(lines).rstrip('\n') + '\n\n'
    s = s[:m.start(2)] + body + s[m.end(2):]
    open('README.md', 'w', encoding='utf-8').write(s.rstrip('\n') + '\n')
reset = '--reset' in sys.argv
mx = int(sys.argv[sys.argv.index('--max') + 1]) if '--max' in sys.argv else 40
pom = 'pom.xml' if '--kapt' in sys.argv else 'pom-nokapt.xml'
subprocess.run("sed '/<execution><id>kapt<\\/id>/,/<\\/execution>/d' pom.xml > pom-nokapt.xml", shell=True, check=True)
if reset:
    s, m = read(); write(s, m, [l for l in entries(m) if AUTO not in l])
kapt_ran = False
for it in range(mx):
    subprocess.run('rm -rf target/classes' + (' target/kaptStubs target/generated-sources/kapt' if '--kapt' in sys.argv else ''), shell=True)
    r = subprocess.run(['mvn', '-B', '-o', '-q', '-f', pom, 'compile'], capture_output=True, text=True)
    out = r.stdout + r.stderr
    open('/tmp/fixpoint.log', 'w').write(out)
    bad = {}
    for f, msg in re.findall(r'^\[ERROR\] file://\S*?/target/app-src/(\S+?):\d+:\d+ (.*)$', out, re.M):
        bad.setdefault(f, msg)
    for f, msg in re.findall(r'^\[ERROR\] \S*?/target/app-src/(\S+?\.java):\[\d+,\d+\] (.*)$', out, re.M):
        bad.setdefault(f, msg)
    for f, msg in re.findall(r'^\[ERROR\] \S*?/target/app-src/(\S+?\.java):\d+: error: (.*)$', out, re.M):
        bad.setdefault(f, msg)
    for f, msg in re.findall(r'^\[ERROR\] \S*?/target/kaptStubs/compile/(\S+?\.java):\d+: error: (duplicate class.*)$', out, re.M):
        if os.path.exists('target/app-src/' + f): bad.setdefault(f, msg)
    if r.returncode == 0:
        print(f'iteration {it}: compiles'); break
    if not bad:
        print('build fails with no file errors; see /tmp/fixpoint.log'); sys.exit(1)
    hilt = [f for f, msg in bad.items() if msg.startswith("Unresolved reference 'Hilt_")]
    if hilt and '--kapt' not in sys.argv and not kapt_ran:
        print(f'iteration {it}: {", ".join(hilt)} want their Hilt_ base class; running kapt once', flush=True)
        subprocess.run(['mvn', '-B', '-o', '-q', 'generate-sources', 'kotlin:kapt@kapt'])
        kapt_ran = True
        continue
    s, m = read(); lines = entries(m)
    for f, msg in sorted(bad.items()):
        msg = msg.replace('`', "'").strip()[:120]
        lines.append(f'- `{f}`: {AUTO}{msg}')
    write(s, m, lines)
    print(f'iteration {it}: {len(bad)} more files left out', flush=True)
